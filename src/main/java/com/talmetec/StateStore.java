/*
 * An ObservableStore of TorchState that also keeps a reference to the torch view that owns it.
 */
package com.talmetec;

public class StateStore extends ObservableStore<TorchState> {
    final TorchSurfaceView owner;

    public StateStore(TorchSurfaceView owner, TorchState state) {
        super(state);
        this.owner = owner;
    }

}
