/*
 * Forwards each loaded order list to its registered listeners, in the order they were added. The
 * list of listeners is created on first use and ignores repeated adds of the same listener.
 * clearListeners empties it and drops the list, and the next add or notify creates a new empty
 * one, so a notify that comes after clearing reaches no one.
 */
package com.prirezo.ui.mall;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.OrderListDTO;

public class OrderListDispatcher {
    private List<OrderListListener> listeners;
    private void ensureListeners(){
        if(listeners==null) listeners = new ArrayList<>();
    }

    public void addListener(OrderListListener listener){
        ensureListeners();
        if(!listeners.contains(listener)) listeners.add(listener);
    }

    public void clearListeners(OrderListListener listener){
        ensureListeners();
        listeners.clear();
        listeners = null;
    }

    public void notifyOrderListChanged(OrderListDTO orderListDTO){
        ensureListeners();
        for(OrderListListener listener: listeners){
            listener.onOrderListLoaded(orderListDTO);
        }
    }

    interface OrderListListener{
        void onOrderListLoaded(OrderListDTO orderListDTO);
    }
}
