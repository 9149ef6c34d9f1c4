package app.compat2;

import net.minidev.asm.BeansAccess;

/** json-smart's BeansAccess, the base class the defining class loader hands out by name. */
public abstract class ChapterRepository<T> extends BeansAccess<T> {
}
