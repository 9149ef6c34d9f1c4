package emoji;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/** emoji2's FontRequestEmojiCompatConfig under the name the lines use. */
public class EmojiFontProvider extends FontRequestEmojiCompatConfig {
    public EmojiFontProvider(ProviderContext loader) {
        super(loader.context, loader.request.request);
    }
}
