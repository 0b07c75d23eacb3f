package org.d2002.util.misc;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.EventListener;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A utility class based on Vector<E> for fast and easier implementation of JList and JComboBox datamodels
 */
public class VectorList<E> extends Vector<E> implements ComboBoxModel, ItemSelectable {

    private static final long serialVersionUID = 1342893072050842630L;

    /**
     * One list holds both the ListDataListener and the ItemListener registrations, kept apart by
     * the class key.
     */
    protected EventListenerList listenerList = new EventListenerList();

    // This methods allow classes to register for DataModel events.
    //
    public void addListDataListener(ListDataListener l) {
        listenerList.add(ListDataListener.class, l);
    }

    public void removeListDataListener(ListDataListener l) {
        listenerList.remove(ListDataListener.class, l);
    }

    public ListDataListener[] getListDataListeners() {
        return listenerList.getListeners(ListDataListener.class);
    }

    // This method returns the registered listeners of the given type.
    //
    public <T extends EventListener> T[] getListeners(Class<T> listenerType) {
        return listenerList.getListeners(listenerType);
    }

    // This method is used to return the specified element.
    //
    public Object getElementAt(int index) {
        return elementAt(index);
    }

    // This method is used to return the size of the list.
    //
    public int getSize() {
        return size();
    }

    /**
     * Announce that an entry in the list has changed *
     */
    public void fireEntryChange(E object) {
        if (contains(object)) {
            // Only the first occurrence is reported. The event source is the element, not the
            // list.
            fireContentsChanged(object, indexOf(object), indexOf(object));
        }
    }

    //-----------------------------------------------------
    // The following methods are used to actually fire
    // out the different events to their listeners.
    //-----------------------------------------------------
    protected void fireContentsChanged(Object source, int index0, int index1) {
        ListDataEvent event = new ListDataEvent(source, ListDataEvent.CONTENTS_CHANGED, index0, index1);
        for (ListDataListener listener : listenerList.getListeners(ListDataListener.class)) {
            listener.contentsChanged(event);
        }
    }

    protected void fireIntervalAdded(Object source, int index0, int index1) {
        ListDataEvent event = new ListDataEvent(source, ListDataEvent.INTERVAL_ADDED, index0, index1);
        for (ListDataListener listener : listenerList.getListeners(ListDataListener.class)) {
            listener.intervalAdded(event);
        }
    }

    protected void fireIntervalRemoved(Object source, int index0, int index1) {
        ListDataEvent event = new ListDataEvent(source, ListDataEvent.INTERVAL_REMOVED, index0, index1);
        for (ListDataListener listener : listenerList.getListeners(ListDataListener.class)) {
            listener.intervalRemoved(event);
        }
    }

// ///////////////////////////////////////////////////////
// Overridden Vector Methods
// ///////////////////////////////////////////////////////
    /**
     * Overridden method
     */
    @Override
    public synchronized void setElementAt(E obj, int index) {
        super.setElementAt(obj, index);
        // Fired after the store, so listeners read the new value.
        fireContentsChanged(this, index, index);
    }

    /**
     * Overriden method
     */
    @Override
    public synchronized void removeElementAt(int index) {
        // The selection index moves back as in remove(int)
        if (index <= selectedIndex) {
            selectedIndex--;
        }
        super.removeElementAt(index);
        fireIntervalRemoved(this, index, index);
    }

    /**
     * Overriden method
     */
    @Override
    public synchronized void insertElementAt(E obj, int index) {
        super.insertElementAt(obj, index);
        fireIntervalAdded(this, index, index);
    }

    /**
     * Overriden method
     */
    @Override
    public synchronized void addElement(E obj) {
        super.addElement(obj);
        // After the append the new element is last. A size of 3 after the add reports index 2.
        fireIntervalAdded(this, size() - 1, size() - 1);
    }

    /**
     * Overriden method
     */
    @Override
    public synchronized boolean removeElement(Object obj) {
        // super.removeElement removes the first occurrence through removeElementAt, which fires the
        // removal event and moves the selection.
        return super.removeElement(obj);
    }

    /**
     * Overriden method
     */
    @Override
    public synchronized void removeAllElements() {
        // The size is read before clearing. An empty list fires nothing, so listeners never get
        // the interval 0..-1.
        int size = size();
        if (size > 0) {
            super.removeAllElements();
            fireIntervalRemoved(this, 0, size - 1);
        }
    }
// ///////////////////////////////////////////////////////
// Overridden AbstractList Methods
// ///////////////////////////////////////////////////////

    @Override
    public synchronized E set(int index, E element) {
        E obj = super.set(index, element);
        fireContentsChanged(this, index, index);
        return obj;
    }

    // It is assumed that the add operation inserts an element
    // at the last index in the Vector.
    /**
     * Overriden method
     */
    @Override
    public synchronized boolean add(E e) {
        boolean res = super.add(e);
        fireIntervalAdded(this, size() - 1, size() - 1);
        return res;
    }

    /**
     * Overriden method
     */
    @Override
    public synchronized E remove(int index) {
        // The selection index moves back when the selected element or one before it is removed.
        // Removing index 0 while it is selected leaves -1, which reads as no selection.
        if (index <= selectedIndex) {
            selectedIndex--;
        }
        E obj = super.remove(index);
        fireIntervalRemoved(this, index, index);
        return obj;
    }

    /**
     * Overriden method
     */
    @Override
    public synchronized boolean addAll(Collection<? extends E> c) {
        boolean res = super.addAll(c);
        // Assumes every element of c was appended. With size 5 after adding 3 elements, this
        // reports 2..4.
        fireIntervalAdded(this, size() - c.size(), size() - 1);
        return res;
    }

    /**
     * Overriden method
     */
    @Override
    public synchronized boolean removeAll(Collection<?> c) {
        // The change is reported as the whole old range removed, then the whole new range added,
        // not as the individual removed elements.
        fireIntervalRemoved(this, 0, size() - 1);
        boolean res = super.removeAll(c);
        fireIntervalAdded(this, 0, size() - 1);
        return res;
    }

    /**
     * Overriden method
     */
    @Override
    public synchronized boolean retainAll(Collection<?> c) {
        fireIntervalRemoved(this, 0, size() - 1);
        boolean res = super.retainAll(c);
        fireIntervalAdded(this, 0, size() - 1);
        return res;
    }

    /**
     * Overriden method
     */
    @Override
    public synchronized boolean addAll(int index, Collection<? extends E> c) {
        boolean res = super.addAll(index, c);
        fireIntervalAdded(this, index, index + c.size() - 1);
        return res;
    }

    /**
     * Overriden method
     */
    @Override
    protected synchronized void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        fireIntervalRemoved(this, fromIndex, toIndex - 1);
    }

    /**
     * /////////////////////////// ComboBoxModel Methods ///////////////////////////
     */
    private int selectedIndex = 0;

    /**
     * Overriden method of the ComboBoxModel
     */
    public E getSelectedItem() {
        // An out-of-range selection returns null instead of throwing.
        try {
            return get(selectedIndex);
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return null;
    }

    /**
     * This method is used to return the selected index
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Overriden method of the ComboBoxModel *
     */
    @Override
    public void setSelectedItem(Object anItem) {
        // An item that is not in the list gives indexOf -1, which setSelectedIndex clamps to 0, so
        // the first element becomes selected.
        setSelectedIndex(indexOf(anItem));
    }

    /**
     * This method is not a ComboBoxModel method, but this method is necessary to change the selected index.
     */
    public void setSelectedIndex(int index) {
        // Clamps into range. With size 3, index 7 becomes 2. On an empty list index ends as -1,
        // and getSelectedItem then returns null.
        if (index < 0) {
            index = 0;
        }
        if (index >= size()) {
            index = size() - 1;
        }

        if (selectedIndex != index) {
            // getOrNull is used because the old index may no longer be valid after removals. It yields
            // null, and then no DESELECTED event fires.
            Object oldSelectedObject = getOrNull(selectedIndex);
            Object newSelectedObject = getOrNull(index);

            if (oldSelectedObject != null) {
                fireItemChanged(oldSelectedObject, ItemEvent.DESELECTED);
            }

            // Updated between the two events, so DESELECTED listeners still see the old index and
            // SELECTED listeners see the new one.
            selectedIndex = index;

            if (newSelectedObject != null) {
                fireItemChanged(newSelectedObject, ItemEvent.SELECTED);
            }
        }
    }
// Listener methods. The model can have listeners as well. This allows user
// classes (like JComboBoxes) to listen for state changes within the model.
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void addItemListener(ItemListener l) {
        listenerList.add(ItemListener.class, l);
    }

    @Override
    public Object[] getSelectedObjects() {
        // Always a one-element array, which may hold null.
        return new Object[]{getSelectedItem()};
    }

    @Override
    public void removeItemListener(ItemListener l) {
        listenerList.remove(ItemListener.class, l);
    }

    protected void fireItemChanged(Object item, int stateChange) {
        ItemEvent e = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, item, stateChange);
        for (ItemListener l : listenerList.getListeners(ItemListener.class)) {
            l.itemStateChanged(e);
        }
    }

    // ============================================
    // Utility methods
    // ============================================
    // Returns the element at the given index, or null if it cannot be read.
    private E getOrNull(int index) {
        // Any exception, not only a range error, is turned into null.
        try {
            return get(index);
        } catch (Exception e) {
            return null;
        }
    }

}
