package app.coroutines;

import IIo1loll.I1lOl1OOoIlo_2;
import IIo1loll.II1O_2;
import IIo1loll.IllloIoloO_2;
import IIo1loll.lloI1oIO_2;
import IIo1loll.oOl11loI_2;

import java.lang.reflect.Type;

/**
 * Turns a parsed node into a plain Java value; only I1lOl1OOoIlo_2 is unwrapped, II1O_2 gives
 * null.
 */
public final class JsonValueDeserializer implements IllloIoloO_2 {

    @Override
    public final Object lIolI11Ooo1(oOl11loI_2 json,
                                    Type typeOfT,
                                    lloI1oIO_2 context) {
        if (json instanceof I1lOl1OOoIlo_2) {
            return json.IIllIol();
        } else if (json instanceof II1O_2) {
            return null;
        } else {
            // Arrays or objects keep their JSON representation.
            return json.toString();
        }
    }
}
