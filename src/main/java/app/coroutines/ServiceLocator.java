package app.coroutines;

import app.reader.model.ValueFactory;

public abstract class ServiceLocator {
    public static final ooIlo1OOolI.oIlo1O1olo_2 firstLazy;
    public static final ooIlo1OOolI.oIlo1O1olo_2 secondLazy;

    static {
        ValueFactory factory = new ValueFactory(28);
        firstLazy = new ooIlo1OOolI.oIlo1O1olo_2(factory);
        secondLazy = new ooIlo1OOolI.oIlo1O1olo_2(new ValueFactory(29));
    }
}
