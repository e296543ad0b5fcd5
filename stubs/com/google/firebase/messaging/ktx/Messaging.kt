// Stand-in for firebase-messaging-ktx (not served by any registry): Firebase.messaging hands on to
// the served FirebaseMessaging. The Firebase object comes from the served firebase-common-ktx.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
