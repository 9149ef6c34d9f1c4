package app.reader2;

/** androidx's MutableLiveData as the throttled live data extends it; lIoIol1oOI is its postValue. */
public class OoloOOoIIo1o_2 extends app.coroutines.ThrottledLiveData {
    public void lIoIol1oOI(Object value) {
        postValue(value);
    }
}
