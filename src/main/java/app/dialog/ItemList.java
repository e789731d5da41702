/*
 * Wraps one object whose type depends on the constructor used: an ArrayList, a DataSource, an
 * AppLovinAdView, an ArrayDeque, a HashMap, or the result of HandlerFactory.create for the main
 * looper. The search, spread, add, size and array methods cast items to List or ArrayList. They
 * therefore work only on instances built with the capacity constructor or the List constructor.
 * Any other kind of items makes them throw ClassCastException.
 */
package app.dialog;

import app.camera.CameraComponent;
import app.camera.CameraSettings;
import app.camera.MessageFormatter;

import android.content.Context;
import android.os.Looper;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import data.DataSource;
import handler.HandlerFactory;

// The kind of object held in items depends on the constructor used.
public final class ItemList {
    public final Object items;

    public ItemList(int capacity) {
        items = new ArrayList(capacity);
    }

    /**
     * isAssignableFrom also counts subclasses as matches. Every element must be a CameraComponent,
     * or the cast fails.
     */
    public final boolean containsInstanceOf(Class clazz) {
        Iterator iterator = ((List)this.items).iterator();
        while (iterator.hasNext()) {
            if (!clazz.isAssignableFrom(((CameraComponent)iterator.next()).getClass())) continue;
            return true;
        }
        return false;
    }

    /**
     * Unlike containsInstanceOf, this needs the exact class, so a subclass instance is never
     * returned. The first exact match is returned, or null when there is none.
     */
    public final CameraComponent findInstanceOf(Class clazz) {
        Iterator iterator = ((List)this.items).iterator();
        while (iterator.hasNext()) {
            CameraComponent component = (CameraComponent) iterator.next();
            if (component.getClass() != clazz) continue;
            return component;
        }
        return null;
    }
    public ItemList(DataSource source) {
        this.items = source;
    }
    public ItemList(AppLovinSdk appLovinSdk, AppLovinAdSize appLovinAdSize, Context context) {
        this.items = new AppLovinAdView(appLovinSdk, appLovinAdSize, context);
    }

    /**
     * Mode 2 gives a HashMap and mode 3 gives a main-looper handler. Modes 0 and 1, and any other
     * value, fall to default and give an ArrayDeque.
     */
    public ItemList(int mode, CameraSettings settings) {
        switch (mode) {
            case 0: 
            default: {
                this.items = new ArrayDeque();
                break;
            }
            case 2: {
                this.items = new HashMap();
                break;
            }
            case 3: {
                this.items = HandlerFactory.create(Looper.getMainLooper());
            }
        }
    }

    public ItemList(List list) {
        // Copies the list, so later changes to the caller's list do not reach items.
        this.items = new ArrayList(list);
    }

    /**
     * Null is ignored. Arrays, Collections, other Iterables and Iterators have their elements
     * appended in order. Anything else throws; for example, an Integer argument fails with a
     * message naming its class.
     */
    public final void addAll2(Object object) {
        if (object == null) {
            return;
        }
        // Only arrays of reference types match here. A primitive array such as int[] falls through
        // to the exception.
        if (object instanceof Object[]) {
            Object[] array = (Object[]) object;
            if (array.length > 0) {
                Object object2 = this.items;
                ((ArrayList)object2).ensureCapacity(((ArrayList)object2).size() + array.length);
                Collections.addAll((Collection)this.items, array);
            }
        } else if (object instanceof Collection) {
            ((ArrayList)this.items).addAll((Collection)object);
        } else if (object instanceof Iterable) {
            // This branch is reached only by non-Collection Iterables, because Collections are
            // caught first and use addAll.
            for (Object element : (Iterable) object) {
                ((ArrayList)this.items).add(element);
            }
        } else {
            if (!(object instanceof Iterator)) {
                throw new UnsupportedOperationException(MessageFormatter.builder("Don't know how to spread ").append(object.getClass())
                        .toString());
            }
            Iterator iterator = (Iterator)object;
            while (iterator.hasNext()) {
                ((ArrayList)this.items).add(iterator.next());
            }
        }
    }
    public final void add2(Object object) {
        ((ArrayList)this.items).add((Object)object);
    }

    public final int size2() {
        return ((ArrayList)this.items).size();
    }

    /**
     * Follows ArrayList.toArray(T[]): the given array is filled if it is large enough, otherwise a
     * new array of its type is returned.
     */
    public final Object[] toArray2(Object[] object) {
        return ((ArrayList)this.items).toArray((Object[])object);
    }
}
