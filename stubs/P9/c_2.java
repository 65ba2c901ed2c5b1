// Shrunk name of Markwon's CoreProps.ListItemType. Library internal: plain declaration.
package P9;

public enum c_2 {
    BULLET,
    ORDERED
}
