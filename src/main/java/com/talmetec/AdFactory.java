package com.talmetec;

interface AdFactory<T> {
    T create(UserProfile profile);
}
