// Stand-in for B4A's runtime: the base of a B4A class module.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() { return ba; }
    }
}
