// Invented name of Compose UI's Placeable (its measured width and height). Library internal: plain declaration.
package layout;

public abstract class Placeable {
    public int width;
    public int height;
}
