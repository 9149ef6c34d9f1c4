/*
 * Holds one shared ConfigHolder, built once when the class loads.
 */
package app.coroutines;

/**
 * 共享配置
 */
public abstract class SharedConfig {
    public static final Kotlin2.ConfigHolder shared = new Kotlin2.ConfigHolder(new Tools.NightModule(22));
}
