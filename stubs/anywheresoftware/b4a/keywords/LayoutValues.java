// Stand-in for the B4A LayoutValues: the size and scale a layout is loaded at (passed to the designer scripts).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;
}
