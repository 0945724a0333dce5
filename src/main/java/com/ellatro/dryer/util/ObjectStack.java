/*
 * Keeps items in a linked list with the newest at the head; push and addFirst do the same thing,
 * and remove drops the first equal element if present.
 */
package com.ellatro.dryer.util;

import java.util.LinkedList;

public class ObjectStack<T> {

    protected LinkedList<T> items;

    public ObjectStack(){
        items = new LinkedList<>();
    }

    public void push(T object){
        addFirst(object);
    }

    public void addFirst(T object){
        items.addFirst(object);
    }

    public void remove(T object){
        if (items.contains(object)){
            items.remove(object);
        }
    }
}
