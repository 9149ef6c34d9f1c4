/*
 * Defers one of three CV repository queries until get is called: kind 0 runs queryShelf, 1 runs
 * queryFolders, and any other value runs queryFiles, returning the query's result unchanged.
 */
package localimport;

import bi.CV;

import functions.DispatchTask;

public final class ShelfQuerySupplier implements DispatchTask {
    public final int kind;
    public final CV repository;

    public ShelfQuerySupplier(CV repository, int i) {
        this.kind = i;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.repository.queryShelf();
            case 1:
                return this.repository.queryFolders();
            default:
                return this.repository.queryFiles();
        }
    }
}
