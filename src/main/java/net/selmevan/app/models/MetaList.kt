package net.selmevan.app.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Paging meta of list responses; callers read nothing from it, so it declares no field.
 */
class MetaList {

}
