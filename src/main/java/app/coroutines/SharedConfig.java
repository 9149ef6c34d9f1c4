/*
 * Holds one shared ConfigHolder, built once when the class loads.
 */
package app.coroutines;

/**
 * 共享配置
 */
public abstract class SharedConfig {
    public static final kotlin.Lazy shared = kotlin.LazyKt.lazy(new Tools.NightModule(22));
}
