/*
 * Stores settings as Properties chained to a parent of defaults. The typed getters walk that chain
 * and return false or 0 when no node has the key. The setters store plain strings. removeDefaults
 * prunes values that only repeat the parent, from the root down.
 */
package selvorio;

import java.util.Properties;

final class Settings extends Properties
{
  final Settings parent;

  public Settings()
  {
    this(null);
  }

  public Settings(Settings defaults)
  {
    super(defaults);
    parent = defaults;
  }

  // looks the key up through the chain of parents; accepts true/t/yes/y/1
  public final boolean getBoolean(String name)
  {
    Settings node = this;
    String value;
    // The loop climbs the parents until one holds the key; past the root it gives up.
    while ((value = node.getProperty(name)) == null)
    {
      if (node.parent == null) {
        return false;
      }
      else {
        node = node.parent;
      }
    }
    // Matching ignores case, so "YES" is true, while any other text such as "on" is false.
    value = value.toLowerCase();
    return value.equals("true") || value.equals("t") || value.equals("yes") || value.equals("y") || value.equals("1");
  }

  public final void setBoolean(String name, boolean value)
  {
    setProperty(name, value ? "true" : "false");
  }

  public final int getInt(String name)
  {
    Settings node = this;
    String value;
    while ((value = node.getProperty(name)) == null)
    {
      if (node.parent == null)
        return 0;
      else
        node = node.parent;
    }
    // A non-numeric value such as "12px" makes parseInt throw NumberFormatException, which is not
    // caught here.
    return Integer.parseInt(value);
  }

  public final void setInt(String name, int value)
  {
    setProperty(name, Integer.toString(value));
  }

  // drops entries whose value equals the parent's
  public final void removeDefaults()
  {
    if (parent == null)
      return;
    // The parent is pruned first, and its getProperty still falls back to its own defaults, so the
    // comparisons below see the same inherited values.
    parent.removeDefaults();
    for (String key : stringPropertyNames())
    {
      // stringPropertyNames also lists keys inherited from defaults; for those the values match,
      // and remove does nothing.
      String value = getProperty(key);
      String parentValue = parent.getProperty(key);
      if ((value != null) && (parentValue != null) && (value.equals(parentValue)))
        remove(key);
    }
  }
}
