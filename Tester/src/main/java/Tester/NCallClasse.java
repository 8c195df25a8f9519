/*
 * Wraps Java reflection so that a class can be named by a string, instantiated, and then have its
 * methods called on that one instance. The wrapper loads the class, builds the object, and invokes
 * a method, keeping the loaded class, the looked-up member and the built instance in fields
 * between calls. The erreur flag short-circuits the chain: once it is true, every constructor or
 * method call returns null. Instance methods need appelerConstructeur first, because its result is
 * the receiver that appellerMéthode uses.
 */
package Tester;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NCallClasse {

    /**
     * These are wrapper types, so they match only parameters declared as String, Boolean, Integer
     * and so on, not primitive int, boolean or long.
     */
    public static final Class cString = getClass("java.lang.String");
    public static final Class cBoolean = getClass("java.lang.Boolean");
    public static final Class cInteger = getClass("java.lang.Integer");
    public static final Class cDouble = getClass("java.lang.Double");
    public static final Class cShort = getClass("java.lang.Short");
    public static final Class cLong = getClass("java.lang.Long");

    private Class classe;
    private Constructor constructeur;
    private Method méthode;
    private Class[] paramètres;
    /**
     * Set by lancerConstructeur and reused as the receiver of every later method call.
     */
    private Object instance;
    /**
     * Once true, it stays true in every path except a successful lookup, which sets it back to
     * false.
     */
    boolean erreur;

    private void initFields() {
        classe = null;
        constructeur = null;
        méthode = null;
        paramètres = null;
        erreur = false;
    }

    public NCallClasse(String nomClasse) {
        initFields();
        try {
            classe = Class.forName(nomClasse);
        } catch (ClassNotFoundException e) {
            // From here on, every call that checks erreur returns null. getValeurField does not
            // check it, and finds no field while classe is null.
            erreur = true;
        }
    }

    /**
     * Returns the invoked method's result, or null when erreur is set, when invocation fails, or
     * when the method returns void.
     */
    public Object appellerMéthode(String nomMéthode, Class[] classesParam, Object[] arguments) {
        setParamètres(classesParam);
        setMéthode(nomMéthode);
        return lancerMéthode(arguments);
    }

    private void setParamètres(Class[] classeParam) {
        if (erreur) {
            return;
        }
        paramètres = classeParam;
    }

    private void setMéthode(String nomMéthode) {
        if (erreur) {
            return;
        }
        // Raised before the lookup and cleared only on success, so an unknown method name leaves
        // erreur true and every later call returns null.
        erreur = true;
        try {
            // getDeclaredMethod finds methods declared on this class itself, of any access, but
            // not inherited ones; a null parameter array means no parameters.
            méthode = classe.getDeclaredMethod(nomMéthode, paramètres);
            erreur = false;
        } catch (SecurityException e) {
        } catch (NoSuchMethodException e) {
        }
    }

    private Object lancerMéthode(Object[] arguments) {
        if (erreur) {
            return null;
        }
        Object résultat = null;
        try {
            // The receiver is the instance built by appelerConstructeur; invoke ignores it for
            // static methods, which need no instance.
            résultat = méthode.invoke(instance, arguments);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return résultat;
    }

    /**
     * Returns the new instance, or null on any failure; the instance is also kept for later method
     * calls.
     */
    public Object appelerConstructeur(Class[] classesParam, Object[] arguments) {
        setParamètres(classesParam);
        setConstructeur();
        return lancerConstructeur(arguments);
    }

    private void setConstructeur() {
        if (erreur) {
            return;
        }
        erreur = true;
        try {
            if (classe == null) {
                throw new ClassNotFoundException("Classe non définie");
            }
            // getConstructor finds only public constructors; a null parameter array selects the
            // no-argument one.
            constructeur = classe.getConstructor(paramètres);
            erreur = false;
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private Object lancerConstructeur(Object[] arguments) {
        if (erreur) {
            return null;
        }
        Object résultat = null;
        try {
            // The new instance is kept: appellerMéthode calls its methods on it.
            résultat = instance = constructeur.newInstance(arguments);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return résultat;
    }

    /**
     * Works for public static fields, declared or inherited. For an instance field the plain
     * Object receiver raises IllegalArgumentException, which is printed and leads to null.
     */
    public Object getValeurField(String nom) {
        try {
            if (classe == null) {
                throw new NoSuchFieldException("Classe non définie");
            }
            return classe.getField(nom).get(new Object());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Class getClass(String nomClasse) {
        Class laClasse = null;
        try {
            laClasse = Class.forName(nomClasse);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return laClasse;
    }

    /**
     * Example: a String argument gives "java.lang.String", then "String"; a nested class keeps its
     * "Outer$Inner" form.
     */
    public static String toString(Object classe) {
        if (classe == null) {
            return "Objet null";
        }
        String nom = classe.getClass().getName();
        // With no dot, lastIndexOf returns -1, so the substring from 0 keeps the whole name.
        int point = nom.lastIndexOf(".");
        nom = nom.substring(point + 1, nom.length());
        return nom;
    }
}
