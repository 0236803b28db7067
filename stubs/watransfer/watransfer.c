/*
 * Stand-in for the app's native engine libwatransfer (SHELL of the build issue; the native-engine
 * issue fills it in).
 */
#include <jni.h>
