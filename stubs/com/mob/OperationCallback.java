// Stand-in for Mob's OperationCallback (not served; see README): the app only ever passes null.
package com.mob;

public interface OperationCallback<T> {
}
