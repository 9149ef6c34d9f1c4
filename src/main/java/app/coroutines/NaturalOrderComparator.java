/*
 * Compares strings in natural order or files with directories first, chosen by kind; the
 * no-argument constructor sets kind 1, so it compares files. compareNatural splits both strings
 * into alternating runs of digits and non-digits and compares the runs in pairs until one pair
 * differs.
 */
package app.coroutines;

import java.io.File;
import java.util.Comparator;

import runtime.Preconditions;

/**
 * 字符串按自然顺序比较（数字段按数值比较）；文件按目录优先、名称忽略大小写排序。
 */
public final class NaturalOrderComparator implements Comparator {
    public final int kind;

    public NaturalOrderComparator() {
        this.kind = 1;
    }

    /**
     * Accepts only ASCII '0' to '9', since ':' follows '9'.
     */
    public static boolean isDigitChar(char c) {
        return '0' <= c && c < ':';
    }

    /** 从 i2 开始读取一段连续的数字或非数字字符 */
    public static String readChunk(int i, int i2, String str) {
        // The run always takes the character at i2, so i2 must be below i. It then grows while
        // characters stay on the same side of the digit test and stops at i.
        StringBuilder sb = new StringBuilder();
        char charAt = str.charAt(i2);
        sb.append(charAt);
        int i3 = i2 + 1;
        if (isDigitChar(charAt)) {
            while (i3 < i) {
                char charAt2 = str.charAt(i3);
                if (!isDigitChar(charAt2)) {
                    break;
                }
                sb.append(charAt2);
                i3++;
            }
        } else {
            while (i3 < i) {
                char charAt3 = str.charAt(i3);
                if (isDigitChar(charAt3)) {
                    break;
                }
                sb.append(charAt3);
                i3++;
            }
        }
        String sb2 = sb.toString();
        Preconditions.checkExpressionNotNull(sb2, "toString(...)");
        return sb2;
    }

    public static int compareNatural(String str, String str2) {
        Preconditions.checkParameterNotNull(str, "s1");
        Preconditions.checkParameterNotNull(str2, "s2");
        int length = str.length();
        int length2 = str2.length();
        int i = 0;
        int i2 = 0;
        while (i < length && i2 < length2) {
            String readChunk = readChunk(length, i, str);
            i += readChunk.length();
            String readChunk2 = readChunk(length2, i2, str2);
            i2 += readChunk2.length();
            int diff;
            if (isDigitChar(readChunk.charAt(0)) && isDigitChar(readChunk2.charAt(0))) {
                // Digit runs compare by length first and then digit by digit, which gives numeric
                // order without parsing and cannot overflow. For example, "9" < "10" because 1 <
                // 2; leading zeros count toward the length, so "010" > "9".
                int length4 = readChunk.length();
                diff = length4 - readChunk2.length();
                if (diff == 0) {
                    for (int i3 = 0; i3 < length4; i3++) {
                        diff = readChunk.charAt(i3) - readChunk2.charAt(i3);
                        if (diff != 0) {
                            return diff;
                        }
                    }
                }
            } else {
                diff = readChunk.compareTo(readChunk2);
            }
            if (diff != 0) {
                return diff;
            }
        }
        // All compared runs matched, so the shorter string sorts first: "a" vs "a1" gives 1 - 2 =
        // -1.
        return length - length2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return compareNatural((String) obj, (String) obj2);
            default:
                File file = (File) obj;
                File file2 = (File) obj2;
                // A non-null file sorts after a null one, and a directory sorts before a plain
                // file. Otherwise names compare ignoring case, so "A.txt" sorts before "b.txt".
                if (file != null && file2 != null) {
                    if (file.isDirectory() && file2.isFile()) {
                        return -1;
                    }
                    if (file.isFile() && file2.isDirectory()) {
                        return 1;
                    }
                    String name = file.getName();
                    String name2 = file2.getName();
                    Preconditions.checkNotNull(name);
                    Preconditions.checkNotNull(name2);
                    return name.compareToIgnoreCase(name2);
                } else if (file != null) {
                    return 1;
                } else {
                    return -1;
                }
        }
    }
}
