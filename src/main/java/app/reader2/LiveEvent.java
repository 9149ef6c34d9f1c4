package app.reader2;

import androidx.lifecycle.MutableLiveData;

/** androidx's MutableLiveData under the name these view models use. */
public class LiveEvent<T> extends MutableLiveData<T> {
}
