/*
 * Keeps up to ten distinct strings, most recent first. Every access is synchronized on the
 * instance, and the lock is reentrant for the internal size and get calls.
 */
package selvorio;

import java.util.Vector;

public final class RecentList {
   public final int capacity;
   final Vector items;
   
   public RecentList() {
      this.capacity = 10;
      this.items = new Vector();
   }
   
   public final synchronized void add(final String value) {
      int index;
      // A repeated value is moved to the front instead of being stored twice, so nothing else is
      // dropped.
      if ((index = this.items.indexOf(value)) != -1) {
         this.items.remove(index);
      }
      else if (this.size() == this.capacity) {
         // When a new value arrives and the list is full, the oldest entry at the end is removed
         // first.
         this.items.removeElementAt(this.capacity - 1);
      }
      this.items.add(0, value);
   }
   
   public final synchronized String get(final int index) {
      // An index past the end returns null. A negative index reaches Vector.get and throws.
      if (index < this.size()) {
         return (String)this.items.get(index);
      }
      return null;
   }
   
   public final synchronized int size() {
      return this.items.size();
   }
   
   public final synchronized void clear() {
      this.items.clear();
   }
   
   @Override
   public final synchronized String toString() {
      final StringBuilder builder = new StringBuilder();
      String item;
      for (int index = 0; (item = this.get(index)) != null; ++index) {
         if (builder.length() != 0) {
            builder.append(", ");
         }
         // Percent signs are escaped before quotes so that the %22 written for a quote is not
         // escaped again. For example, a"b becomes "a%22b".
         item = item.replace("%", "%25");
         item = item.replace("\"", "%22");
         builder.append('\"').append(item).append('\"');
      }
      return builder.toString();
   }
}
