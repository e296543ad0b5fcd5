package net.selmevan.app.models

/**
 * Paging meta of list responses; callers read nothing from it, so it declares no field.
 */
class MetaList {

}
