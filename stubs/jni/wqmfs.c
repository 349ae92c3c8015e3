/* Stand-in for the native library wqmfs that a_2 loads: a(input) gives the input's length in
 * (modified) UTF-8 bytes, b() how many times a has run. */
#include <jni.h>

static jint calls;

JNIEXPORT jint JNICALL Java_com_evnozo_wjjssj_vivo_a_12_a(JNIEnv *env, jclass cls, jstring input) {
    calls++;
    return (*env)->GetStringUTFLength(env, input);
}

JNIEXPORT jint JNICALL Java_com_evnozo_wjjssj_vivo_a_12_b(JNIEnv *env, jclass cls) {
    return calls;
}
