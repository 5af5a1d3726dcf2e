var exec = require('cordova/exec');

/**
 * Checks the app's web assets. success gets {"count": N} when every listed asset matches its
 * digest; error gets the message otherwise.
 */
exports.verify = function (success, error) {
    exec(success, error, 'AntiTampering', 'verify', []);
};
