package app.reader2;

import androidx.lifecycle.MutableLiveData;

/** androidx's MutableLiveData under the name these lines import. */
public class MutableLiveValue extends MutableLiveData {
    public MutableLiveValue(Object value) {
        super(value);
    }
}
