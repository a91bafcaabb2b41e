// Stand-in for B4A's runtime: what a generated activity module offers.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
