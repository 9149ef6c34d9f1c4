package buffers;

/** Which of a holder's three buffers (0 byte, 1 char, 2 int) answers for a value code. */
public final class SizedBuffer {
    private SizedBuffer() {
    }

    public static int typeIndex(int code) {
        return code;
    }
}
