/*
 * libNativeHelloWorld: the native method of NativeHelloWorldServlet.
 * The build compiles it with gcc into target/native (see pom.xml).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_NativeHelloWorldServlet_nativeHelloMethod(JNIEnv *env, jobject servlet)
{
    return (*env)->NewStringUTF(env, "Hello World");
}
