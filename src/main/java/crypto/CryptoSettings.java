package crypto;

import androidx.media3.decoder.CryptoConfig;

/** media3's decoder crypto configuration. */
public interface CryptoSettings extends CryptoConfig {
}
