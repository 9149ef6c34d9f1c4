package Oooo11Oo;

/** kotlinx's ChannelFlow: a flow whose values a channel carries. */
public interface l1lIlIl_2 extends oOo1IOOlO_2 {
}
