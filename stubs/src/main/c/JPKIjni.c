/*
 * Stand-in for the IC card behind the card library JPKIjni: the card's current password is the
 * content of the file named by the environment variable JPKI_CARD.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* JPKIMacroDefine's API numbers and error codes */
#define ERR_OCCURRED_JPKICONNECT        3
#define ERR_OCCURRED_JPKICHANGEPASSWORD 5
#define JPKI_E_CARD_NOT_EXIST           4
#define JPKI_E_FAIL_TO_AUTH             20

static jboolean fail(JNIEnv *env, jobject self, jint api, jint code)
{
	jclass cls = (*env)->GetObjectClass(env, self);
	(*env)->SetStaticIntField(env, cls, (*env)->GetStaticFieldID(env, cls, "err_occurred_API", "I"), api);
	(*env)->SetStaticIntField(env, cls, (*env)->GetStaticFieldID(env, cls, "err_code", "I"), code);
	return JNI_FALSE;
}

/* Reads the whole card file; NULL when there is no card. */
static char *readCard(const char *path, long *length)
{
	FILE *f = path != NULL ? fopen(path, "rb") : NULL;
	char *content = NULL;

	if (f == NULL) {
		return NULL;
	}
	if (fseek(f, 0, SEEK_END) == 0 && (*length = ftell(f)) >= 0 && fseek(f, 0, SEEK_SET) == 0) {
		content = malloc(*length + 1);
	}
	if (content != NULL && fread(content, 1, *length, f) != (size_t) *length) {
		free(content);
		content = NULL;
	}
	fclose(f);
	return content;
}

JNIEXPORT jboolean JNICALL
Java_jp_go_pelvevo_utility_JPKIPasswordChangerNative_changePasswordNative(JNIEnv *env, jobject self,
		jstring oldpassword, jstring newpassword)
{
	const char *path = getenv("JPKI_CARD");
	long length = 0;
	char *card = readCard(path, &length);
	const char *oldText;
	const char *newText;
	int same;
	FILE *f;

	if (card == NULL) {
		return fail(env, self, ERR_OCCURRED_JPKICONNECT, JPKI_E_CARD_NOT_EXIST);
	}
	oldText = (*env)->GetStringUTFChars(env, oldpassword, NULL);
	same = (long) strlen(oldText) == length && memcmp(oldText, card, length) == 0;
	(*env)->ReleaseStringUTFChars(env, oldpassword, oldText);
	free(card);
	if (!same) {
		return fail(env, self, ERR_OCCURRED_JPKICHANGEPASSWORD, JPKI_E_FAIL_TO_AUTH);
	}

	f = fopen(path, "wb");
	if (f == NULL) {
		return fail(env, self, ERR_OCCURRED_JPKICONNECT, JPKI_E_CARD_NOT_EXIST);
	}
	newText = (*env)->GetStringUTFChars(env, newpassword, NULL);
	fputs(newText, f);
	(*env)->ReleaseStringUTFChars(env, newpassword, newText);
	fclose(f);
	return JNI_TRUE;
}
