package IO1IO1O;

import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/** Room's DBUtil; I1lOl1OOoIlo is its performBlocking. */
public final class IIlO1l_2 {
    private IIlO1l_2() {
    }

    public static Object I1lOl1OOoIlo(oOo1O.oO11oOOlll_2 db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }
}
