package OI1oIoIIooI1;

/** kotlinx's Dispatchers; lIolI11Ooo1 is its Default. */
public final class looloooIO_2 {
    public static final oOIIIOo1o.l1lIlIl_2 lIolI11Ooo1 = new oOIIIOo1o.l1lIlIl_2();

    private looloooIO_2() {
    }
}
