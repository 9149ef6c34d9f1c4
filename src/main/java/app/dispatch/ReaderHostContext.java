package app.dispatch;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

/** The user-agent settings screen as the host of the view models it shares with its activity. */
public class ReaderHostContext extends UserAgentSettings {
    /** The folder setting view model shared with the host activity, made on first use. */
    public final ViewModelLazy folderSettingLiveData = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(FolderSetting.class),
            new IndexedSupplier(this, 0), new IndexedSupplier(this, 2), new IndexedSupplier(this, 1));

    /** The host activity's view-model store, extras and factory. */
    public HostComponent getComponent() {
        return new HostComponent(requireActivity());
    }
}
