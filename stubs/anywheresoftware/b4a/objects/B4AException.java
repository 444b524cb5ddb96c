// Stand-in for the B4A runtime's objects.B4AException: the wrapper of the last caught exception (LastException).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Throwable> {
}
