package app.coroutines;

import app.reader.model.ValueFactory;

public abstract class LazyServiceHolder {
    public static final ooIlo1OOolI.oIlo1O1olo_2 lazyService = new ooIlo1OOolI.oIlo1O1olo_2(new ValueFactory(27));
}
