package IOIOI1;

/** Hutool's TypeReference: keeps the subclass's type argument, read through getType. */
public abstract class lIolI11Ooo1_2<T> extends cn.hutool.core.lang.TypeReference<T> {
}
