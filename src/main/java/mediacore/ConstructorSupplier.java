package mediacore;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Gives the constructor of an extension's extractor, found by name at run time. */
public interface ConstructorSupplier {
    Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
