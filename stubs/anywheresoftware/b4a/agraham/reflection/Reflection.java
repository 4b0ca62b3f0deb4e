// Stand-in for the Reflection library (not the real library): calls a method of Target by name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** Calls the method with the args, whose types are named as classes; "java.lang.int" is int. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = classFor(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}

	private static Class<?> classFor(String type) throws ClassNotFoundException {
		switch (type) {
		case "java.lang.int":
			return int.class;
		case "java.lang.boolean":
			return boolean.class;
		default:
			return Class.forName(type);
		}
	}
}
