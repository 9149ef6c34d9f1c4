package app.reader.load;

import kotlin.text.StringsKt;

import app.coroutines.TextConverter;

import cn.hutool.crypto.symmetric.AES;

public final class KeyedAesCipher extends AES {
    public KeyedAesCipher() {
        // The key is fixed at construction. Hutool's AES does all encryption and decryption.
        super(StringsKt.encodeToByteArray(TextConverter.decode("")));
    }
}
