package net.selmevan.app.models

/**
 * Older generic reply. Callers only name the type, so it declares no field.
 */
class BaseModel {

}
