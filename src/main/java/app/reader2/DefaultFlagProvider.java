/*
 * Flag provider that passes its source and consumer to the base class and always reports enabled.
 */
package app.reader2;

public final class DefaultFlagProvider extends BaseFlagProvider {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    public DefaultFlagProvider(FlagSource impl, Consumer2 consumer) {
        super(impl, consumer);
    }
}
