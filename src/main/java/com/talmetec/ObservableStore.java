package com.talmetec;

/**
 * Holds the latest value of a state (like MutableLiveData).
 */
public class ObservableStore<T> {
    private T value;

    public ObservableStore(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
