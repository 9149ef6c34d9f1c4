package actions;

import task.LoadTask;

/** Kotlin's synchronized lazy (ooIlo1OOolI.oIlo1O1olo_2) that CommonUtils.createAction builds for SYNCHRONIZED. */
public class ConfigHolder extends ooIlo1OOolI.oIlo1O1olo_2 implements ActionFactory {
    public ConfigHolder(LoadTask task) {
        super(task);
    }
}
