/*
 * Builds an AES cipher whose key comes from decoding a string and converting it to bytes.
 */
package app.reader.load;

import app.codec.ByteArrayConverter;

import app.coroutines.TextConverter;

import cn.hutool.crypto.symmetric.AES;

public final class KeyedAesCipher extends AES {
    public KeyedAesCipher() {
        super(ByteArrayConverter.toBytes(TextConverter.decode("")));
    }
}
