package jsonstyle;

import net.minidev.json.JSONStyle;

/** json-smart's output style; its key protector and string escaper under the names the writer calls. */
public class WriteStyle extends JSONStyle {
    public final KeyProtector keyProtector = this::mustProtectKey;
    public final Escaper escaper = (out, text) -> escape(text, out);

    public WriteStyle(int flag) {
        super(flag);
    }

    public interface KeyProtector {
        boolean mustProtect(String key);
    }

    public interface Escaper {
        void escape(Appendable out, String text);
    }
}
