package OoI1;

import androidx.media3.common.Player;

/** media3's Player. */
public interface Oo1I11oIl_2 extends Player {
}
