// Stand-in for Dagger's Factory (a javax.inject Provider).
package factory;

public interface InstanceFactory {
    Object get();
}
