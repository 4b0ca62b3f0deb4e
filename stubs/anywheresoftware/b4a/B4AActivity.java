// Stand-in for the B4A runtime (not the real library): the mark of a B4A activity.
package anywheresoftware.b4a;

public interface B4AActivity {
}
