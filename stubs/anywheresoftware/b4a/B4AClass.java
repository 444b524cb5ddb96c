// Stand-in for the B4A runtime's B4AClass: the base of class modules, holding the instance's BA.
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();

	boolean IsInitialized();

	public abstract static class ImplB4AClass implements B4AClass {
		public BA ba;

		public BA getBA() {
			return ba;
		}

		public BA getActivityBA() {
			return ba;
		}

		public boolean IsInitialized() {
			return ba != null;
		}
	}
}
