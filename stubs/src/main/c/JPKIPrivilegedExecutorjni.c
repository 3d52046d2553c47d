/*
 * Stand-in for the macOS privileged executor JPKIPrivilegedExecutorjni. The host's authorization
 * service is not rebuilt: the user who runs it counts as authorized and is not prompted. Its work
 * is done for real: it runs the copy tool JPKIRegistJava in this JVM.
 */
#include <jni.h>

/* JPKIMacroDefine.JPKI_UTILITY_ERR_AUTHORIZATION_TOOLEXECUTEFAILURE */
#define JPKI_UTILITY_ERR_AUTHORIZATION_TOOLEXECUTEFAILURE (-60031)

JNIEXPORT jint JNICALL
Java_jp_go_pelvevo_utility_JPKIPrivilegedExecutorNative_execute(JNIEnv *env, jobject self, jint option)
{
	jclass tool = (*env)->FindClass(env, "jp/go/pelvevo/utility/JPKIRegistJava");
	jmethodID main = NULL;
	jobjectArray args = NULL;

	if (tool != NULL) {
		main = (*env)->GetStaticMethodID(env, tool, "main", "([Ljava/lang/String;)V");
	}
	if (main != NULL) {
		args = (*env)->NewObjectArray(env, 0, (*env)->FindClass(env, "java/lang/String"), NULL);
	}
	if (args != NULL) {
		(*env)->CallStaticVoidMethod(env, tool, main, args);
	}
	if (args == NULL || (*env)->ExceptionCheck(env)) {
		(*env)->ExceptionClear(env);
		return JPKI_UTILITY_ERR_AUTHORIZATION_TOOLEXECUTEFAILURE;
	}
	return 0;
}
