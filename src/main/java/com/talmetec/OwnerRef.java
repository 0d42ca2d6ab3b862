/*
 * Holds one final reference to a StartAppAdapter, set at construction.
 */
package com.talmetec;

class OwnerRef {

  final StartAppAdapter owner;

  OwnerRef(StartAppAdapter owner) {
    this.owner = owner;
  }

}
